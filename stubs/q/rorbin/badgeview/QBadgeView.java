// SKELETON
package q.rorbin.badgeview;

public class QBadgeView {
}
