package unnamed;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A vehicle the phone can use as key: its SMRF id and the address of its Bluetooth LE module, as
 * found by a scan, and once paired the key this phone holds for it. Stored by
 * {@link BleDataSource}; columns are looked up by their names.
 */
@Table(name = "SmrfVehicles")
public class SmrfVehicle extends Model {
    @Column(name = "smrfId")
    public String smrfId;
    @Column(name = "deviceId")
    public String deviceAddress;
    /** The name the vehicle knows this phone by. */
    @Column(name = "deviceName")
    public String deviceName;
    @Column(name = "keyData")
    public byte[] key;
    /** The slot the vehicle keeps this phone's key in. */
    @Column(name = "keyIndex")
    public int keyIndex;
    /** True while a command session with the vehicle uses the key. */
    @Column(name = "keyActive")
    public boolean keyActive;
    @Column(name = "paired")
    public boolean paired;
    @Column(name = "connected")
    public boolean connected;
    @Column(name = "welcomeMode")
    public boolean welcomeMode;

    public SmrfVehicle() {
    }

    public SmrfVehicle(String smrfId, String deviceAddress) {
        this.smrfId = smrfId;
        this.deviceAddress = deviceAddress;
    }
}
