/*
 * Each Service getter returns its matching public field unchanged, with no copying or defaulting;
 * getCreated and getUpdated have no field behind them and return null.
 */
package unnamed;

import com.gm.gemini.model.Service;

import java.util.List;

/**
 * A service of a vehicle as the entitlement response gives it, not yet stored.
 */
public class ServiceModel implements Service {
    public String id;
    public String name;
    public String description;
    public String longDescription;
    /**
     * Capability and entitlement are separate flags; each getter reports its own flag, and both
     * are false unless set.
     */
    public boolean isCapable;
    public boolean isEntitled;
    /**
     * Null unless assigned; the getter hands back this same list, so changes made through it show
     * here.
     */
    public List<String> ineligibleReasonCodes;
    public boolean isNotificationCapable;

    @Override
    public String getServiceId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLongDescription() {
        return longDescription;
    }

    @Override
    public boolean getIsCapable() {
        return isCapable;
    }

    @Override
    public boolean getIsEntitled() {
        return isEntitled;
    }

    @Override
    public List<String> getIneligibleReasonCodes() {
        return ineligibleReasonCodes;
    }

    @Override
    public boolean isNotificationCapable() {
        return isNotificationCapable;
    }

    /**
     * Not stored, so no times.
     */
    @Override
    public Long getCreated() {
        return null;
    }

    @Override
    public Long getUpdated() {
        return null;
    }
}
