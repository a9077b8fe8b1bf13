/*
 * Describes one polygon or polyline as a path of Locations plus a ShapeAttribute, and converts it
 * into the JSON object that Overlay.toJsonObject collects.
 */
package com.fenvovel.mapkit;

import android.location.Location;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Shape {
	public static enum ShapeType {
		Polygon, Polyline
	};

	public int typeValue(ShapeType type) {
		// Polygon falls to the default case and stays 0, while Polyline gives 1. A null type
		// throws NullPointerException at the switch.
		int result = 0;
		switch (type) {
		case Polyline:
			result = 1;
			break;
		default:
			break;
		}
		return result;
	}

	private ArrayList<Location> path;
	private ShapeAttribute attribute;

	public ArrayList<Location> getPath() {
		return path;
	}

	public void setPath(ArrayList<Location> path) {
		this.path = path;
	}

	public ShapeAttribute getAttribute() {
		return attribute;
	}

	public void setAttribute(ShapeAttribute attribute) {
		this.attribute = attribute;
	}

	public Shape(ShapeType type) {
		this.type = type;
	}

	private ShapeType type;

	public ShapeType getType() {
		return type;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject jobject = new JSONObject();
		// The attribute and path must be set before this call. Each path point becomes an object
		// with lat, lon and alt keys, kept in path order.
		jobject.put("type", typeValue(type));
		jobject.put("attribute", attribute.toJson());
		JSONArray pathJson = new JSONArray();
		for (Location loc : path) {
			JSONObject ploc = new JSONObject();
			ploc.put("lat", loc.getLatitude());
			ploc.put("lon", loc.getLongitude());
			ploc.put("alt", loc.getAltitude());
			pathJson.put(ploc);
		}
		jobject.put("path", pathJson);
		return jobject;
	}
}
