/*
 * Groups Shape objects under one shapeSetId and serialises them to JSON by calling each Shape's
 * toJson.
 */
package com.fenvovel.mapkit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Overlay {
	private Integer shapeSetId;
	private ArrayList<Shape> shapes;

	public Integer getShapeSetId() {
		return shapeSetId;
	}

	void setShapeSetId(Integer shapeSetId) {
		this.shapeSetId = shapeSetId;
	}

	public void addShape(Shape shape) {
		// The list is created on the first add, so getShape and toJsonObject need at least one
		// addShape call first.
		if (shapes == null) {
			shapes = new ArrayList<Shape>();
		}
		shapes.add(shape);
	}

	public Shape getShape(int index) {
		// An index past the end returns null instead of throwing.
		return index >= shapes.size() ? null : shapes.get(index);
	}

	public JSONObject toJsonObject() throws JSONException {
		JSONObject jobject = new JSONObject();
		jobject.put("shapeSetId", shapeSetId);
		JSONArray shapesJson = new JSONArray();
		for (Shape shape : shapes) {
			shapesJson.put(shape.toJson());
		}
		jobject.put("shapes", shapesJson);
		return jobject;
	}
}
