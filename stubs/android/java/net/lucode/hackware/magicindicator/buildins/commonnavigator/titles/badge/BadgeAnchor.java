// Stand-in for MagicIndicator's BadgeAnchor (not served by a registry): where a badge sits on a
// title. The app only names the type.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
}
