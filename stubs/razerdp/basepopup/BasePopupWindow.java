// SKELETON
package razerdp.basepopup;

public class BasePopupWindow {
}
