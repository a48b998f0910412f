/*
 * Empty class in the third-party login package that declares no members.
 */
package com.app.valnodex.faster.personal.threelogin;

public class ThreeLogin {

}
