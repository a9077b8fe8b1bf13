/*
 * Describes the outcome of phone-number validation. It holds an overall result type and, for entry
 * errors, the field type and whether the error is retryable. Equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class PhoneNumberValidationResult {
   final PhoneNumberValidationResult.PhoneNumberType phoneType;
   final boolean isRetryable;
   final PhoneNumberValidationResult.ValidationResult type;

   PhoneNumberValidationResult(PhoneNumberValidationResult.ValidationResult type) {
      // The type-only form leaves phoneType null and isRetryable false, which fits outcomes that
      // concern no single field.
      this(type, null, false);
   }

   private PhoneNumberValidationResult(PhoneNumberValidationResult.ValidationResult type, PhoneNumberValidationResult.PhoneNumberType phoneNumberType, boolean isRetryable) {
      this.type = type;
      this.phoneType = phoneNumberType;
      this.isRetryable = isRetryable;
   }

   /**
    * The only public way to attach a field type and retry flag; the result type is fixed to
    * ERROR_PHONE_NUMBER_ENTRY.
    */
   public static PhoneNumberValidationResult phoneNumberEntryError(PhoneNumberValidationResult.PhoneNumberType phoneNumberType, boolean isRetryable) {
      return new PhoneNumberValidationResult(PhoneNumberValidationResult.ValidationResult.ERROR_PHONE_NUMBER_ENTRY, phoneNumberType, isRetryable);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            PhoneNumberValidationResult that = (PhoneNumberValidationResult)other;
            // Fields are compared with == because the types are enums and a boolean; two null
            // phoneTypes count as equal.
            if(this.isRetryable != that.isRetryable) {
               result = false;
            } else if(this.type != that.type) {
               result = false;
            } else if(this.phoneType != that.phoneType) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // type is dereferenced directly, so a null type makes hashCode throw, while a null phoneType
      // maps to 0.
      int typeHash = this.type.hashCode();
      int phoneTypeHash;
      if(this.phoneType != null) {
         phoneTypeHash = this.phoneType.hashCode();
      } else {
         phoneTypeHash = 0;
      }

      byte retryableHash;
      if(this.isRetryable) {
         retryableHash = 1;
      } else {
         retryableHash = 0;
      }

      // Worked case: with type hash t, null phoneType and retryable true, the result is (t * 31 +
      // 0) * 31 + 1 = 961t + 1.
      return (typeHash * 31 + phoneTypeHash) * 31 + retryableHash;
   }

   /**
    * Selects the branch taken by the switch in PhoneNumberEditPresenter$1.
    */
   enum ValidationResult {
      VALID_PHONE_NUMBERS,
      ERROR_PHONE_NUMBER_ENTRY,
      ERROR_NO_PHONE_NUMBERS;
   }

   /**
    * Names which of the four edit fields an entry error refers to.
    */
   public static enum PhoneNumberType {
      PHONE,
      WORK,
      MOBILE,
      OTHER;
   }
}
