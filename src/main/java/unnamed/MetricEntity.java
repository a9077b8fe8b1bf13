package unnamed;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A stored {@link MetricRecord} waiting to be sent: its id and vehicle as columns, the record
 * itself as JSON.
 */
@Table(name = "BleMetrics")
public class MetricEntity extends Model {
    @Column(name = "bleMetricId")
    public String bleMetricId;
    @Column(name = "smrfId")
    public String smrfId;
    @Column(name = "record")
    public String record;
}
