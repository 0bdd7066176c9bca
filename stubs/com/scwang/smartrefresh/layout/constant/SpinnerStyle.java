// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.constant.SpinnerStyle).
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header moves. Translate: it slides in together with the content.
 */
public enum SpinnerStyle {
    /**
     * Only Translate here; the library also has Scale, FixedBehind, FixedFront and MatchLayout.
     */
    Translate
}
