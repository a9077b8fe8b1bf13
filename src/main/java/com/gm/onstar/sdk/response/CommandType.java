package com.gm.onstar.sdk.response;

/**
 * The kind of remote command a command response answers. The names are the vehicle command names
 * the app stores requests under (VehicleCommand), so one maps to the other by name.
 */
public enum CommandType {
    lockDoor,
    unlockDoor,
    start,
    cancelStart,
    alert,
    cancelAlert,
    sendTBTRoute,
    sendNavDestination,
    diagnostics,
    location,
    vehicleConnect,
    getHotspotInfo,
    getHotspotStatus,
    enableHotspot,
    disableHotspot,
    setHotspotInfo,
    getChargingProfile,
    setChargingProfile,
    getPriorityCharging,
    setPriorityCharging,
    getCommuteSchedule,
    setCommuteSchedule,
    createTripPlan,
    chargeOverride,
    stopFastCharge,
    getChargerPowerLevel,
    setChargerPowerLevel,
    dataServiceOptIn
}
