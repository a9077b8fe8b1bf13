package unnamed;

/**
 * An alert to show the user on the dashboard (e.g. an offer). Alerts of higher priority come
 * first in a SmartAlertPriorityQueue.
 */
public class SmartAlert implements Comparable<SmartAlert> {
    public int priority;

    @Override
    public int compareTo(SmartAlert other) {
        return Integer.compare(other.priority, priority);
    }
}
