// Stand-in for SwipeToLoadLayout's obfuscated refresh listener.
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    void e_();
}
