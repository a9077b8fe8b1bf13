/*
 * Builds DiagnosticsElement instances either through createElement or by setting Builder fields
 * directly. build returns an anonymous element that reads the Builder's fields each time a getter
 * runs, so changing a builder after build also changes what elements already built from it report.
 * getName turns the raw key into a display name by a case-insensitive search of a lookup table
 * chosen by the source code, and falls back to the raw key.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElement;

/**
 * A factory class to create DiagnosticsElements from Bluetooth objects.
 */
public final class DiagnosticElementFactory {

	public static DiagnosticsElement createElement(final String key,
			final String value, final String unit) {
		final Builder builder = new Builder();
		builder.name = key;
		builder.value = value;
		builder.channel = "BLE";
		// The completion time is the wall-clock time of this call in milliseconds, not a time
		// carried by the reading.
		builder.completionTime = System.currentTimeMillis();
		builder.unit = unit;
		builder.source = DiagnosticSource.BLE;

		return builder.build();
	}

	/**
	 * Public fields, also set one by one through the methods that return the builder.
	 */
	public static final class Builder {
		public int source;
		public String name;
		public String value;
		public String unit;
		public String message;
		public Long completionTime;
		public String channel;

		/**
		 * Package-private, so only code in this package can create a builder.
		 */
		Builder() {
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder value(String value) {
			this.value = value;
			return this;
		}

		public Builder unit(String unit) {
			this.unit = unit;
			return this;
		}

		public Builder message(String message) {
			this.message = message;
			return this;
		}

		/** The channel the element was reported on. */
		public Builder target(String channel) {
			this.channel = channel;
			return this;
		}

		public Builder completionTime(Long completionTime) {
			this.completionTime = completionTime;
			return this;
		}

		public Builder source(int source) {
			this.source = source;
			return this;
		}

		public DiagnosticsElement build() {
			return new DiagnosticsElement() {
				@Override
				public Long getCreated() {
					return null;
				}

				@Override
				public Long getUpdated() {
					return null;
				}

				// The first table entry whose key equals name, ignoring case, is used. name must
				// be non-null whenever a search runs, since equalsIgnoreCase is called on it. A
				// source with no table here, or a name with no match, returns name as given.
				@Override
				public String getName() {
					// 0 means no source was set
					if (source == 0) {
						for (final ElementKeyName elementKeyName : ElementKeyName
								.values()) {
							if (name.equalsIgnoreCase(elementKeyName.key)) {
								return elementKeyName.displayName;
							}
						}
					} else {
						switch (source) {
							case DiagnosticSource.CHARGE_OPTION:
								for (final ChargeOptionName chargeOptionName : ChargeOptionName
										.values()) {
									if (name.equalsIgnoreCase(
											chargeOptionName.key)) {
										return chargeOptionName.displayName;
									}
								}
								// Without this break, a miss in the charge option table would fall
								// through into the power level search.
								break;
							case DiagnosticSource.POWER_LEVEL:
								for (final PowerLevelName powerLevelName : PowerLevelName
										.values()) {
									if (name.equalsIgnoreCase(
											powerLevelName.key)) {
										return powerLevelName.displayName;
									}
								}
						}
					}
					return name;
				}

				@Override
				public String getMessage() {
					return message;
				}

				@Override
				public String getValue() {
					return value;
				}

				@Override
				public void setValue(String value) {

				}

				@Override
				public String getUnit() {
					return unit;
				}

				@Override
				public String getChannel() {
					return channel;
				}

				@Override
				public Long getCompletionTime() {
					return completionTime;
				}
			};
		}
	}
}
