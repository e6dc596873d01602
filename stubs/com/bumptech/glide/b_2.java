// Stand-in for Glide's internal Glide-instance type under its shortened name (type only).
package com.bumptech.glide;

public class b_2 {
}
