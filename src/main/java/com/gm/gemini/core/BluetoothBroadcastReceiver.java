/*
 * Reacts to Bluetooth broadcasts for the current vehicle. When the adapter state changes, it looks
 * up the stored record for the vehicle's SMRF id. It then either connects through
 * connectionManager, or disconnects, marks the record disconnected, saves it and posts events to
 * eventBus. When a bond drops from bonding to none, it re-allows the stored device only if the
 * last BleStateEvent seen by onEventMainThread was enabled for that same address. Those two fields
 * stay at their defaults (null and false) until onEventMainThread runs, so the bond branch does
 * nothing before then. setRegistered adds this receiver to eventBus or removes it.
 */
package com.gm.gemini.core;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gm.gemini.model.Vehicle;

import unnamed.BleCommand;
import unnamed.BleCommandServiceHelper;
import unnamed.BleConnectServiceHelper;
import unnamed.BleDataSource;
import unnamed.SmrfVehicle;
import unnamed.BleStateEvent;
import unnamed.BleStateUtils;
import unnamed.SelectionFlag;
import unnamed.UrlUtils;
import unnamed.VehicleChangedEvent;
import unnamed.VehicleDataService;
import unnamed.EventBus;

public class BluetoothBroadcastReceiver extends BroadcastReceiver {
   private final BleDataSource vehicleDataStore;
   private final VehicleDataService vehicleProvider;
   private final EventBus eventBus;
   private final BleCommandServiceHelper connectionManager;
   public boolean registered;
   private String deviceId;
   private boolean deviceAllowed;
   private BleConnectServiceHelper deviceManager;

   public BluetoothBroadcastReceiver(BleCommandServiceHelper connectionManager,
           BleConnectServiceHelper deviceManager, VehicleDataService vehicleProvider,
           BleDataSource vehicleDataStore, EventBus eventBus) {
      this.connectionManager = connectionManager;
      this.deviceManager = deviceManager;
      this.vehicleProvider = vehicleProvider;
      this.vehicleDataStore = vehicleDataStore;
      this.eventBus = eventBus;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
         // -1 is the fallback when the extra is missing. It matches neither 12 nor 13, so such a
         // broadcast only performs the lookups.
         int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
         Vehicle vehicle = this.vehicleProvider.getCurrentVehicle();
         // With no current vehicle the id is empty, and the whole connect/disconnect block below
         // is skipped.
         String vehicleSMRF = vehicle != null?vehicle.getSmrfId():"";
         // This check sits outside the vehicle check, so state 13 always posts a sticky
         // SelectionFlag, even when there is no current vehicle.
         if(state == 13) {
            this.eventBus.postSticky(new SelectionFlag());
         }

         if(!UrlUtils.isNullOrEmpty(vehicleSMRF)) {
            SmrfVehicle storedDevice = this.vehicleDataStore.findBy("smrfId", vehicleSMRF);
            // A stored record without a key is treated like no record. State 12 then does nothing,
            // and state 13 skips disconnect and save but still posts VehicleChangedEvent(false).
            boolean hasEncryptionKey = storedDevice != null && storedDevice.key != null;
            if(state == 12) {
               if(hasEncryptionKey) {
                  Vehicle currentVehicle = this.vehicleProvider.getCurrentVehicle();
                  // The vehicle is read again here, and if it is null by now an empty VIN string
                  // is passed.
                  this.connectionManager.connect(vehicleSMRF, currentVehicle != null?currentVehicle.getVinProtected():"");
               }
            } else if(state == 13) {
               if(hasEncryptionKey) {
                  // The link is dropped first, then the connected flag is cleared and persisted so
                  // the stored record matches the disconnected state.
                  this.connectionManager.disconnect();
                  storedDevice.connected = false;
                  this.vehicleDataStore.save(storedDevice);
               }

               this.eventBus.post(new VehicleChangedEvent(false));
            }
         }
      } else if("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {
         BluetoothDevice remoteDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
         String addressOfRemoteDevice = remoteDevice.getAddress();
         int prevBondState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
         int currentBondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
         // bonding -> none
         boolean bondRemoved = prevBondState == 11 && currentBondState == 10;
         if(bondRemoved) {
            SmrfVehicle storedDevice = this.vehicleDataStore.findBy("deviceId", addressOfRemoteDevice);
            // All three must hold: a stored record exists for this address, deviceAllowed is true
            // from the last BleStateEvent, and that event's deviceId equals the record's address.
            // Otherwise the lost bond is ignored.
            boolean dataStoreAndClientMatch = storedDevice != null && this.deviceAllowed && storedDevice.deviceAddress.equals(this.deviceId);
            if(dataStoreAndClientMatch) {
               // Marks the stored address allowed again and posts a BleCommand on the bus.
               this.deviceManager.setAllowed(storedDevice.deviceAddress, true);
               this.eventBus.post(new BleCommand());
            }
         }
      }

   }

   /**
    * Keeps the public flag and the bus subscription in step. Calling twice with the same value
    * repeats the register or unregister call on eventBus.
    */
   public final void setRegistered(boolean registered) {
      this.registered = registered;
      if(registered) {
         this.eventBus.register(this);
      } else {
         this.eventBus.unregister(this);
      }

   }

   public void onEventMainThread(BleStateEvent event) {
      // Saves the enabled state, as judged by BleStateUtils, and the device id for the bond branch
      // of onReceive.
      this.deviceAllowed = BleStateUtils.isEnabled(event.enabled);
      this.deviceId = event.deviceId;
   }
}
