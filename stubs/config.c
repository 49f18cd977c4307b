/* Stand-in for the native library "config" that SplashActivity loads: the real one can't be had,
 * so this is an empty shared library that lets System.loadLibrary("config") succeed. */
