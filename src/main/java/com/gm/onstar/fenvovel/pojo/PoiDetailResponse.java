package com.gm.onstar.fenvovel.pojo;

import java.util.List;

/**
 * The details of one point of interest; for a charging station its facets tell who may use it
 * and which connectors it has.
 */
public class PoiDetailResponse {
    public List<Result> results;

    /**
     * The details of one point of interest.
     */
    public class Result {
        public String id;
        public Facets facets;
    }

    /**
     * The facets of a point of interest.
     */
    public class Facets {
        public Access access;
        public EvConnectors ev_connectors;
    }

    /**
     * Who may use the place.
     */
    public class Access {
        public boolean private_access;
    }

    /**
     * The charging connectors of a station.
     */
    public class EvConnectors {
        public List<Connector> connectors;
    }

    /**
     * One kind of connector at a station: its type, the name the station gives it, how many there
     * are and their charging level ("L1", "L2" or "DCFC").
     */
    public class Connector {
        public ConnectorType connector_type;
        public String customer_connector_name;
        public int connector_number;
        public String charge_level;
    }

    /**
     * A connector type, by name (e.g. "J1772", "CCS", "Type 2").
     */
    public class ConnectorType {
        public String name;
    }
}
