package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * PermissionFacade for one activity. Requests go through a fragment without a view that is added
 * to the activity, so the answer reaches this class without the activity's help.
 */
public final class PermissionFacadeImpl implements PermissionFacade {
    private static final String FRAGMENT_TAG = "PermissionFacadeImpl";
    private final Activity activity;
    private RequestFragment added;

    public PermissionFacadeImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Observable<Boolean> shouldShowRationale(String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) {
            return Observable.just(true);
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        requestFragment().request(permissions, result);
        return result;
    }

    private RequestFragment requestFragment() {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null && added == null) {
            // Requests may come from a fragment's lifecycle while the manager runs a transaction, so
            // the fragment is added later and asks once it is created.
            added = new RequestFragment();
            fragmentManager.beginTransaction().add(added, FRAGMENT_TAG).commit();
        }
        return fragment != null ? fragment : added;
    }

    /**
     * Receives the answers to the requests it makes and passes them to the waiting subjects.
     */
    public static final class RequestFragment extends Fragment {
        private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
        private final SparseArray<String[]> notAsked = new SparseArray<>();
        private int nextRequestCode = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            for (int i = 0; i < notAsked.size(); i++) {
                requestPermissions(notAsked.valueAt(i), notAsked.keyAt(i));
            }
            notAsked.clear();
        }

        void request(String[] permissions, PublishSubject<Boolean> result) {
            // Request codes passed through a support fragment must fit in the lower 16 bits.
            int requestCode = nextRequestCode++ & 0xff;
            pending.put(requestCode, result);
            if (isAdded()) {
                requestPermissions(permissions, requestCode);
            } else {
                notAsked.put(requestCode, permissions);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> result = pending.get(requestCode);
            if (result == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onCompleted();
        }
    }
}
