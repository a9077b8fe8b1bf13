package com.gm.gemini.model;

import java.util.Arrays;

/**
 * {@link VehicleRequest} types.
 */
@SuppressWarnings("PMD.StringLiteralsShouldBeExternal")
public enum VehicleCommand {
    /**
     * name() and valueOf() use these constant names exactly as written, so renaming a constant
     * changes its string form.
     */
    lockDoor,
    unlockDoor,
    start,
    cancelStart,
    alert,
    sendTBTRoute,
    sendNavDestination,
    cancelAlert,
    diagnostics,
    location,
    vehicleConnect,
    // hotspot related command
    getHotspotStatus,
    getHotspotInfo,
    enableHotspot,
    disableHotspot,
    setHotspotInfo,

    //Charging profile to get and set the charging time range of a vehicle
    getChargingProfile,
    setChargingProfile,

    //Priority charging to get and set priority charging
    getPriorityCharging,
    setPriorityCharging,

    //Commute Schedule to set and get
    setCommuteSchedule,
    getCommuteSchedule,

    // create trip plan
    createTripPlan,

    //Charge override to set override
    chargeOverride,

    //Subscribed notifications
    getSubscribedNotifications,

    //Notification address
    getNotificationAddress,

    //Opt into data service
    dataServiceOptIn,

    //Update vehicle information
    updateVehicleDetail,

    //Metric logging
    logMetrics,

    //Data usage
    dataUsage,

    //HFC/UBI usage
    hfcUsage,

    //Get support contacts
    getSupportContacts,

    //Get complimentary services
    getServices,

    //Get details of a vehicle
    getVehicleDetail,

    //Stop fast charge
    stopFastCharge,

    //Updated notification address
    updateNotificationAddress,

    //Update subscribed notifications
    updateSubscribedNotifications,

    //Get marketing category
    getMarketingCategory,

    // Delete vehicle
        deleteVehicle,

    //Set charging power level
    setChargerPowerLevel,

    //Get charging power level
    getChargerPowerLevel,

    //Get Eligible/Active VehiclePrograms
    getVehiclePrograms,

    //Set vehicle program
    setVehicleProgram,

    //Get vehicle entitlements
    getVehicleEntitlements,

    // Vehicle Data Service
    getVehicleDataService,
    getPeriodicVehicleDataService,
    getUbiPeriodicVehicleDataService,

    getSmartDriverDayData,
    deleteSmartDriverEnrollmentService,

    unknown;

    private static final VehicleCommand[] keyFobVehicleCommands = {
            cancelStart, alert, start, cancelAlert,
            lockDoor, unlockDoor
    };


    /**
     * The key fob commands above plus the two navigation commands.
     */
    private static final VehicleCommand[] keyFobCommandsOnly = {
            cancelStart, alert, start, cancelAlert,
            lockDoor, unlockDoor, sendTBTRoute, sendNavDestination
    };

    private static final VehicleCommand[] commandsToReportOnSuccessOrFailure = {
            cancelStart, alert, start, cancelAlert, lockDoor, unlockDoor,
            enableHotspot, disableHotspot, setHotspotInfo, setCommuteSchedule,
            setChargingProfile, chargeOverride, stopFastCharge, sendTBTRoute,
            sendNavDestination, chargeOverride, updateSubscribedNotifications, updateVehicleDetail, deleteVehicle,
            setPriorityCharging, setChargerPowerLevel
    };

    private static final VehicleCommand[] commandsToReportOnFailureOnly = {
            diagnostics, getHotspotInfo, getHotspotStatus, dataUsage, location,
            updateNotificationAddress, createTripPlan, updateVehicleDetail
    };

    private static final VehicleCommand[] vehicleDataCommandsOnly = {
            diagnostics, getHotspotStatus, getHotspotInfo, dataUsage,
            setHotspotInfo, enableHotspot, disableHotspot
    };

    private static final VehicleCommand[] smartDriverCommands = {dataServiceOptIn};

    /**
     * These getters hand out the shared static arrays themselves, so writing into a returned array
     * changes it for every other caller.
     */
    public static VehicleCommand[] getKeyFobCommandsOnly() {
        return keyFobCommandsOnly;
    }
    public static VehicleCommand[] getCommandsToReportOnSuccessOrFailure() {
        return commandsToReportOnSuccessOrFailure;
    }
    public static VehicleCommand[] getCommandsToReportOnFailureOnly() {
    return commandsToReportOnFailureOnly;
    }
    public static VehicleCommand[] getVehicleDataCommandsOnly() {
        return  vehicleDataCommandsOnly;
    }

    /**
     * Only reached through getCommandsToCheckOnAppLaunch.
     */
    private static VehicleCommand[] getSmartDriverCommandsOnly() {return  smartDriverCommands;}
    public static VehicleCommand[] getKeyFobVehicleCommands() {
        return keyFobVehicleCommands;
    }

    /**
     * Builds a new array on each call, in order key fob, vehicle data, then smart driver commands:
     * 8 + 7 + 1 = 16 entries. Duplicates would not be removed, and these three lists share none.
     */
    public static VehicleCommand[] getCommandsToCheckOnAppLaunch() {
       return  combine(getKeyFobCommandsOnly(),
                       getVehicleDataCommandsOnly(),
                       getSmartDriverCommandsOnly()
            );
    }

    // Concatenates the given arrays in order.
    private static VehicleCommand[] combine(VehicleCommand[] a, VehicleCommand[] ...b) {
        int totalLength = a.length;
        for (VehicleCommand[] arr : b) {
            totalLength += arr.length;
        }

        // copyOf keeps a's entries at the front and pads with nulls up to totalLength; the loop
        // then fills those slots. For lengths 8, 7 and 1, the copies start at offsets 8 and 15.
        VehicleCommand[] result = Arrays.copyOf(a, totalLength);
        int offset = a.length;
        for (VehicleCommand[] arr : b) {
            System.arraycopy(arr, 0, result, offset, arr.length);
            offset += arr.length;
        }

        return result;
    }
}
