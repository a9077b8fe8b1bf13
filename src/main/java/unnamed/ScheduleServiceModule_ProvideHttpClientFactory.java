/*
 * Provision factory whose get() returns the OkHttpClient that ApiClientFactory supplies, and
 * refuses a null client.
 */
package unnamed;

import com.squareup.okhttp.OkHttpClient;

/**
 * Supplies the OkHttpClient obtained from ApiClientFactory; the module field is not consulted.
 */
public final class ScheduleServiceModule_ProvideHttpClientFactory implements Factory {

   private final ScheduleServiceModule module;

   private ScheduleServiceModule_ProvideHttpClientFactory(ScheduleServiceModule module) {
      assert module != null;
      this.module = module;
   }

   public Object get() {
      OkHttpClient client = ApiClientFactory.okHttpClient();
      // A null client is rejected here with a NullPointerException, matching the message that a
      // non-@Nullable provides method can't return null.
      if (client == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return client;
      }
   }

   public static Factory<OkHttpClient> create(ScheduleServiceModule module) {
      return new ScheduleServiceModule_ProvideHttpClientFactory(module);
   }
}
