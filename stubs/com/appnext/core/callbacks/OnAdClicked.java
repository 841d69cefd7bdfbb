// Stand-in for an Appnext SDK callback (not served here).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
