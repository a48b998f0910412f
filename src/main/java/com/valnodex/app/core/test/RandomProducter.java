/*
 * In debug builds, sets Constant.HTTP_TIMEOUT to 20000, either on an even random draw
 * (randomTimeOut) or unconditionally (resetTimeOut); other builds leave it untouched.
 */
package com.valnodex.app.core.test;

import cn.valnodex.utils.Constant;

import java.util.Random;

public class RandomProducter
{

    public static void randomTimeOut()
    {
        if (Constant.DEBUG)
        {
            Random r = new Random();
            if (r.nextInt(100) % 2 == 0) 
            	Constant.HTTP_TIMEOUT = 20000;
        }
    }

    public static void resetTimeOut()
    {
        if (Constant.DEBUG) 
        	Constant.HTTP_TIMEOUT = 20000;
    }

}
