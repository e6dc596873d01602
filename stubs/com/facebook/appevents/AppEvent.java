// Stand-in for the Facebook SDK's shortened app event.
package com.facebook.appevents;

public final class e_2 {}
