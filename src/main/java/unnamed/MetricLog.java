package unnamed;

import java.io.Serializable;

/**
 * One metric to upload: a key and its value.
 */
public class MetricLog implements Serializable {
    public String key;
    public String value;
}
