// Stand-in for a Glide lifecycle-listener interface under its shortened name (no members are called).
package com.bumptech.glide.manager;

public interface p_2 {
}
