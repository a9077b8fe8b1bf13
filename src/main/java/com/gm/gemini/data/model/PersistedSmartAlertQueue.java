package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.SmartAlertPriorityQueue;
import com.gm.gemini.model.SmartAlertQueue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.SmartAlert;

/**
 * Table of the smart alert queue of each vehicle. The alerts are kept as JSON text, each with its
 * class, so an alert reads back as the kind of alert it was stored as.
 */
@Table(name = "smart_alert_queues")
public class PersistedSmartAlertQueue extends PersistedBase implements SmartAlertQueue {
    private static final Gson GSON = new Gson();

    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "alerts")
    private String alerts;

    private SmartAlertPriorityQueue queue;

    public PersistedSmartAlertQueue() {
    }

    public PersistedSmartAlertQueue(PersistedVehicle vehicle, SmartAlertPriorityQueue queue) {
        this.vehicle = vehicle;
        this.queue = queue;
        writeAlerts();
    }

    public void addSmartAlert(SmartAlert alert) {
        queue().add(alert);
        writeAlerts();
    }

    /**
     * Removes the first alert of the same kind and content.
     */
    public void removeSmartAlert(SmartAlert alert) {
        String json = GSON.toJson(alert);
        for (SmartAlert candidate : queue()) {
            if (candidate.getClass() == alert.getClass() && GSON.toJson(candidate).equals(json)) {
                queue().remove(candidate);
                break;
            }
        }
        writeAlerts();
    }

    /**
     * The alert of the highest priority, or null for an empty queue; the queue is left as it is.
     */
    @Override
    public SmartAlert getPriorityAlert() {
        return queue().peek();
    }

    private SmartAlertPriorityQueue queue() {
        if (queue == null) {
            queue = new SmartAlertPriorityQueue();
            if (alerts != null) {
                for (JsonElement element : new JsonParser().parse(alerts).getAsJsonArray()) {
                    JsonObject entry = element.getAsJsonObject();
                    try {
                        Class<?> type = Class.forName(entry.get("type").getAsString());
                        queue.add((SmartAlert) GSON.fromJson(entry.get("alert"), type));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return queue;
    }

    private void writeAlerts() {
        JsonArray array = new JsonArray();
        for (SmartAlert alert : queue()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", alert.getClass().getName());
            entry.add("alert", GSON.toJsonTree(alert));
            array.add(entry);
        }
        alerts = array.toString();
    }
}
