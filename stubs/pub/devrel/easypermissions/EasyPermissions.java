// Stand-in for EasyPermissions (pub.devrel, not served by any registry): the permission check, via
// ContextCompat.checkSelfPermission.
package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class EasyPermissions {

    private EasyPermissions() {
    }

    /** True when every one of the given permissions is granted. */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
