// Seen by kapt alone: arouter-compiler 1.5.2 looks this class up by name (no Jetifier here).
package android.support.v4.app; public class Fragment {}
