package com.gm.onstar.fenvovel.pojo;

import java.util.List;

/**
 * A named place of the navigation search with its addresses, phones and categories.
 */
public class Place {
    public String name;
    public List<Address> address;
    public List<NameValue> phone;
    public List<PhoneNumber> phone_numbers;
    public List<Category> category;

    /**
     * A named value, e.g. a raw phone number.
     */
    public class NameValue {
        public String name;
        public String value;
    }

    /**
     * A phone number in parts.
     */
    public class PhoneNumber {
        public String country_code;
        public String area_code;
        public String local_number;
    }

    /**
     * A category of the place, by id (e.g. "771" for charging stations).
     */
    public class Category {
        public String id;
        public String name;
    }
}
