/*
 * Holds a mutable badge anchor and integer offset, set by the constructor and changeable later
 * through setters.
 */
package app.badge;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public class BadgeConfig {
    private BadgeAnchor anchor;
    /**
     * Kept exactly as given, with no range check, so negative values are allowed.
     */
    private int offset;

    public BadgeConfig(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }

    public void setAnchor(BadgeAnchor anchor) {
        this.anchor = anchor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
