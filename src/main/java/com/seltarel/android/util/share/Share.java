/*
 * Targets and actions a share can report; UmengShareHelper maps only WEIXIN, WEIXIN_CIRCLE, QQ,
 * QZONE and SINA.
 */
package com.seltarel.android.util.share;

public enum Share {
    QQ, QZONE,
    WEIXIN, WEIXIN_CIRCLE, SINA, FORWARD, LETTER,
    REPORT, COLLECT, EXCELLENT, DELETE, STICKTOP, DOWNLOAD, BLACKLIST,CLASSIFY,
    DISABLEUSER, ADOPT
}
