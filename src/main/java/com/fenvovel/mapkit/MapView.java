/*
 * Gives GLMapSurfaceView a public map API. Most methods hand their arguments straight to the
 * superclass. The ones that add logic turn the public RenderMode and RasterMode values into engine
 * constants, map night mode onto MapColor, and store metric units as an inverted engine flag. The
 * list form of lookAt reduces annotations to a bounding box and passes it to showRegion. The
 * OverlayId from addOverLay is the handle that removeOverLay needs later.
 */
package com.fenvovel.mapkit;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.util.AttributeSet;

import com.fenvovel.map.engine.GLMapSurfaceView;

import java.util.ArrayList;

public class MapView extends GLMapSurfaceView{

	/**
	 * RenderMode enumerates the various supported rendering policies in the
	 * MapView.
	 */
	public enum RenderMode {
		/**
		 * setRenderMode maps each constant to one GLMapSurfaceView.RenderMode value, crossing
		 * 2D/3D with north-up/heading-up.
		 */
		NORTH_UP_3D, HEAD_UP_3D, NORTH_UP_2D, HEAD_UP_2D,
	}

	/**
	 * RasterMode enumerates the various supported raster types in the MapView.
	 */
	public enum RasterMode {
		/**
		 * setRasterMode(RasterMode) turns each constant into an integer engine code. A new
		 * constant needs a matching case there, or the switch sets nothing.
		 */
		NONE, RASTER_ROAD, SATELLITE, TERRAIN_RASTER_ROAD, TERRAIN_SATELLITE
	}

	/**
	 * TouchMode enumerates the various supported touch mode.
	 */
	public enum TouchMode {
		AUTO, INVALID, PAN, PAN_AND_ZOOM, ZOOM, PAN_AND_ZOOM_AND_ROTATE, ROTATE, TILT
	}


	public MapView(Context context) {
		super(context);
		// When the view is created from code, init receives this view's current id.
		init(getId());

	}

	public MapView(Context context, AttributeSet attr) {
		super(context, attr);
		// When the view is inflated from XML, init receives Integer.MIN_VALUE in place of the view
		// id.
		init(Integer.MIN_VALUE);
	}

	@Override
	public Location getCameraLocation() {
		return super.getCameraLocation();
	}

	public Location getLocationForScreenPoint(Point point) {
		// Passes the pixel coordinates to the engine's getLatLon and returns the Location it gives
		// for that point.
		return super.getLatLon(point.x, point.y);
	}

	@Override
	public void removeAnnotation(Annotation annotation){
		super.removeAnnotation(annotation);
	}

	@Override
	public long addAnnotation(Annotation annotation){
		return super.addAnnotation(annotation);
	}

	public void updateAnnotationLocation(Annotation annotation){
		// Calls the two-argument addAnnotation overload with true, not the one-argument form used
		// by addAnnotation, and discards the returned long.
		super.addAnnotation(annotation,true);
	}

	@Override
	public boolean showAnnotation(Annotation annotation){
		return super.showAnnotation(annotation);
	}

	@Override
	public boolean hideAnnotation(Annotation annotation){
		return super.hideAnnotation(annotation);
	}

	public void setNightMode(boolean b){
		super.setMapColor(b? MapColor.night: MapColor.day);
	}

	public boolean isNightMode(){
		// Only MapColor.night counts as night mode, so any other engine colour returns false.
		return super.getMapColor()==MapColor.night;
	}

	public void setRasterMode(RasterMode raster){
		// A null raster throws NullPointerException at the switch. Each hex literal is passed to
		// the int overload of setRasterMode.
		switch (raster) {
		case RASTER_ROAD:
			setRasterMode(0x00000002);
			break;
		case TERRAIN_RASTER_ROAD:
			setRasterMode(0x00000005);
			break;
		case NONE:
			setRasterMode(0x00000007);
			break;
		case SATELLITE:
			setRasterMode(0x00000000);
			break;
		case TERRAIN_SATELLITE:
			setRasterMode(0x00000003);
			break;
		}
	}

	public void lookAt(ArrayList<Annotation> annotations){
		// A null or empty list leaves the camera unchanged. The box is seeded from the first
		// annotation, so min/max need no sentinels. For example, annotations at (lat 10, lon 20)
		// and (lat 12, lon 18) give north 12, south 10, west 18, east 20.
		if(annotations !=null && annotations.size()>0 ){
			Annotation first = annotations.get(0);
			double northDegree = first.getLocation().getLatitude();
			double southDegree = first.getLocation().getLatitude();
			double westDegree = first.getLocation().getLongitude();
			double eastDegree = first.getLocation().getLongitude();

			for(Annotation a:annotations){
				northDegree = Math.max(northDegree,a.getLocation().getLatitude() );
				southDegree = Math.min(southDegree,a.getLocation().getLatitude() );
				westDegree = Math.min(westDegree, a.getLocation().getLongitude());
				eastDegree = Math.max(eastDegree, a.getLocation().getLongitude());
			}
			// The arguments go in the order north, east, south, west, which matches lookAt(double,
			// double, double, double).
			lookAt(northDegree,eastDegree,southDegree,westDegree);
		}
	}
	@Override
	public float calculateZoom(ArrayList<Annotation> annotations, Annotation me) { return super.calculateZoom(annotations,me); }
	public void lookAt(Location loc){
		// Hands a single location to moveTo, while the other overloads fit a region.
		moveTo(loc);
	}

	public void lookAt(double northDegree, double eastDegree,
			double southDegree, double westDegree){
		showRegion(northDegree, eastDegree,
				southDegree, westDegree);
	}

	@Override
	public void setDisplayTraffic(boolean display){
		super.setDisplayTraffic(display);
	}

	@Override
	public void setDisplayTrafficIncidents(boolean display){
		super.setDisplayTrafficIncidents(display);

	}

	@Override
	public void setDisplayTrafficCameras(boolean display){
		super.setDisplayTrafficCameras(display);
	}

	@Override
	public void setDisplaySpeedTraps(boolean display){
		super.setDisplaySpeedTraps(display);
	}


	@Override
	public void setDisplayVehicle(boolean display){
		super.setDisplayVehicle(display);
	}

	@Override
	public void followVehicle(boolean follow){
		super.followVehicle(follow);
	}

	@Override
	public long setVehicle2D(Annotation a)  { return super.setVehicle2D(a); }
	@Override
	public long setVehicle3D(String model) { return super.setVehicle3D(model); }
	/**
	 * Passes false for both boolean options of setVehicleLocation.
	 */
	public void setVehiclePosition(Location l){ super.setVehicleLocation(l,false,false); }

	public void setRenderMode(RenderMode mode){
			// Translates each public mode into the engine enum. A null mode throws
			// NullPointerException at the switch.
			switch (mode) {
			case NORTH_UP_2D:
				setRenderMode(GLMapSurfaceView.RenderMode.m2dNorthUp);
				break;
			case HEAD_UP_2D:
				setRenderMode(GLMapSurfaceView.RenderMode.m2dHeadingUp);
				break;
			case NORTH_UP_3D:
				setRenderMode(GLMapSurfaceView.RenderMode.m3dNorthUp);
				break;
			case HEAD_UP_3D:
				setRenderMode(GLMapSurfaceView.RenderMode.m3dHeadingUp);
				break;
			}
	}

	public OverlayId addOverLay(Overlay overlay) {
		// Keep the returned OverlayId, because removeOverLay takes that id, not the Overlay.
		return super.addOverlay(overlay);
	}

	@Override
	public void removeAllAnnotation(){
		super.removeAllAnnotation();
	}

	public void removeOverLay(OverlayId id){
		super.removeOverlay(id);
	}

	public byte[] getSnapShot(int x, int y, int width, int height) {
		return super.getBitmapSnapshot(x,y,width,height);
	}

	public void setTouchMode(TouchMode touchMode) {
		// The engine's multi-touch mode uses this same TouchMode type, so no translation is
		// needed.
		super.setMultiTouchMode(touchMode);
	}

	public final TouchMode getTouchMode() {
		return super.getMultiTouchMode();
	}

	public void setUseMetricUnits(Boolean flag) {
		// Engine flag 4 holds the inverse of the metric setting, so passing true stores false. The
		// Boolean is unboxed, so null throws NullPointerException.
		super.setEngineBooleanFlag(4, !flag);
	}

	public boolean getUseMetricUnits() {
		// Inverts flag 4 back: after setUseMetricUnits(true) the flag is false and this returns
		// true.
		return !super.getEngineBooleanFlag(4);
	}

	@Override
	public float getZoomLevel() {
		return super.getZoomLevel();
	}

	@Override
	public void setZoomLevel(float level, boolean animation) {
		super.setZoomLevel(level,animation);
	}

	@Override
	public void showCopyRight(int top,int right,int bottom,int left) {
		super.showCopyRight(top,right,bottom,left);
	}

	@Override
	public Annotation.AnnotationLayer unusedAnnotationLayer(){
		return super.unusedAnnotationLayer();
	}

	@Override
	public void enableAnnotationLayer(Annotation.AnnotationLayer layer){
		super.enableAnnotationLayer(layer);
	}

	@Override
	public void enableAnnotationLayers(ArrayList<Annotation.AnnotationLayer> layer){
		super.enableAnnotationLayers(layer);
	}

	@Override
	public void disableAnnotationLayer(Annotation.AnnotationLayer layer){
		super.disableAnnotationLayer(layer);
	}

	@Override
	public void disableAnnotationLayers(ArrayList<Annotation.AnnotationLayer> layer){
		super.disableAnnotationLayers(layer);
	}
	@Override
	public void disableAllAnnotationLayers(){
		super.disableAllAnnotationLayers();
	}

	@Override
	public void loadConfiguration(String configName) {
		super.loadConfiguration(configName);
	}

	@Override
	public void loadConfigurations(ArrayList<String> configNames) {
		super.loadConfigurations(configNames);
	}
	@Override
	public void loadConfigurationForTvOut(String configName) {
		super.loadConfigurationForTvOut(configName);
	}
	@Override
	public void setViewConfigPrefix(String configPrefix) {
		super.setViewConfigPrefix(configPrefix);
	}
	
	public static void setServerUrl(String atlas, String tile, String shield,
			String route) {
		// The method is static, so the four URLs are set on the engine class, not on one view.
		GLMapSurfaceView.setServerUrl(atlas, tile,  shield,
				 route);
	}

	@Override
	public void activatePopup(Popup popup) {
		super.activatePopup(popup);
	}

	@Override
	public void removePopup() {
		super.removePopup();
	}
}
