package unnamed;

/**
 * The dealer screen's map: a map fragment whose map goes to the renderer once it is ready.
 */
public final class GoogleMapFragment extends esg {
    final void setMapRenderer(MapRenderer renderer) {
        a(renderer);
    }
}
