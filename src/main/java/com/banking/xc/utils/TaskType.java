/*
 * Holds two integer task-type codes: PERSIONEL is 0 and PRODUCT_LIST is 1.
 */
package com.banking.xc.utils;

public class TaskType {

    public  static final int PERSIONEL = 0 ;
    public  static final int PRODUCT_LIST  = 1 ;
}
