// Stand-in for the Facebook SDK's shortened app-events type that a holder can be built around.
package com.facebook.appevents;

public final class g_2 {}
