// Stand-in for Glide's shortened data fetcher type.
package com.bumptech.glide.load.data;

public class e_2 {}
