// Stand-in for a Glide connectivity-listener type under its shortened name (type only).
package com.bumptech.glide.manager;

public class o_2 {
}
