/*
 * Checks whether the current process holds a permission in two stages: the normal permission check
 * first, then the matching app op noted for this package. It returns 0 when both pass, -1 when the
 * permission is denied or no package is found for the uid, and -2 when the permission is granted
 * but its app op is not allowed.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.AppOpsManagerCompat;

public final class PermissionHelper2 {
    public static int checkPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is the platform's denied result; a denied permission stops here without touching app
        // ops.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no app op has nothing more to check, so the granted result stands.
        if (op == null) {
            return 0;
        }
        // Falls back to the first package registered for this uid; with none, there is nothing to
        // note the op against.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return -1;
            }
            packageName = packageNames[0];
        }
        // Any mode other than 0, the allowed mode, counts as denied by app op.
        if (AppOpsManagerCompat.noteProxyOp(context, op, packageName) != 0) {
            return -2;
        }
        return 0;
    }
}
