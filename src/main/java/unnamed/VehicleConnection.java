package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The command link to one vehicle. It opens the link, hands each reply to its request and each
 * reported state item to the session's listener, and drops a link that is not authenticated in
 * time.
 */
public final class VehicleConnection implements Observer<BleNotification> {
    private static final long AUTHENTICATION_TIMEOUT_SECONDS = 30;

    /** The link: its ups and downs, replies and reported state. */
    public Subscription primarySubscription;
    /** The deadline for authenticating the link. */
    public Subscription secondarySubscription;
    private final BleClient bleClient;
    private final CommandSession session;

    public VehicleConnection(BleClient bleClient, CommandSession session) {
        this.bleClient = bleClient;
        this.session = session;
    }

    /**
     * Links to the vehicle's module; the session's listener authenticates once the link is up.
     */
    public void connect(SmrfVehicle vehicle, String vin) {
        disconnect();
        if (!SmrfSdk.eventBus.isRegistered(this)) {
            SmrfSdk.eventBus.register(this);
        }
        bleClient.stop();
        secondarySubscription = rx.Observable.timer(AUTHENTICATION_TIMEOUT_SECONDS, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long ignored) {
                if (!session.authenticated) {
                    disconnect();
                    session.listener.onLinkDown();
                }
            }
        });
        primarySubscription = bleClient.start(vehicle.smrfId, "connect").subscribe(this);
    }

    public void disconnect() {
        session.authenticated = false;
        if (primarySubscription != null && !primarySubscription.isUnsubscribed()) {
            primarySubscription.unsubscribe();
        }
        if (secondarySubscription != null && !secondarySubscription.isUnsubscribed()) {
            secondarySubscription.unsubscribe();
        }
        if (SmrfSdk.eventBus.isRegistered(this)) {
            SmrfSdk.eventBus.unregister(this);
        }
    }

    void send(BleRequest request) {
        bleClient.send(request);
    }

    public void onEvent(AuthenticationCompleteEvent event) {
        if (session.smrfId == null || session.authenticated) {
            return;
        }
        session.authenticated = true;
        if (secondarySubscription != null) {
            secondarySubscription.unsubscribe();
        }
        session.listener.onAuthenticated();
    }

    @Override
    public void onNext(BleNotification notification) {
        switch (notification.kind) {
            case LINK_UP:
                session.deviceAddress = notification.deviceAddress;
                session.listener.onLinkUp();
                break;
            case LINK_DOWN:
                disconnect();
                session.listener.onLinkDown();
                break;
            case REPLY:
                notification.request.deliver(notification.reply);
                break;
            case STATUS:
                VehicleStatus.getInstance().update(notification.item, notification.itemValue);
                session.listener.onStatus(notification.item, notification.itemValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        disconnect();
        session.listener.onLinkDown();
    }

    @Override
    public void onCompleted() {
    }
}
