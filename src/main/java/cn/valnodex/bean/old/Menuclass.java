package cn.valnodex.bean.old;

/**
 * The base of the personal centre's menu label beans; MytootooMenuclass adds its labels to it.
 */
public class Menuclass {
}
