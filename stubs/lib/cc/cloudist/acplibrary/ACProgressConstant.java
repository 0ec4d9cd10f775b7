// Stand-in for cc.cloudist.acplibrary (ACProgressConstant), written from the app's calls.
package cc.cloudist.acplibrary;

public class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;
}
