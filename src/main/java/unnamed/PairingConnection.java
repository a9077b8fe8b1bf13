package unnamed;

import rx.Observer;

/**
 * The link to the vehicle while pairing. The first value the vehicle notifies is its pairing
 * data; the first one after that acknowledges the hello response written back.
 */
public final class PairingConnection implements Observer<BleNotification> {
    /** Pairing characteristics need an encrypted link. */
    public static final boolean SECURE_CHARACTERISTICS = true;

    public final BleClient bleClient;
    public PairingManager pairingListener;
    public PairingManager metricsListener;
    public String vin;
    public String smrfId;
    public String deviceAddress;
    public byte[] receivedData;

    public PairingConnection(BleClient bleClient) {
        this.bleClient = bleClient;
    }

    public void write(byte[] value, String serviceUuid, String characteristicUuid) {
        bleClient.write(value, serviceUuid, characteristicUuid);
    }

    @Override
    public void onNext(BleNotification notification) {
        switch (notification.kind) {
            case VALUE:
                if (receivedData == null) {
                    receivedData = notification.value;
                    pairingListener.onPairingData(notification.value);
                } else {
                    pairingListener.onHelloAcknowledged(notification.value);
                }
                break;
            case LINK_DOWN:
                pairingListener.onPairingError(new VehicleError("The link to the vehicle was lost", VehicleErrorType.PAIRING_IN_PROGRESS_ERROR));
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        pairingListener.onPairingError(new VehicleError(e.getMessage(), VehicleErrorType.PAIRING_IN_PROGRESS_ERROR));
    }

    @Override
    public void onCompleted() {
    }
}
