/*
 * Holds one service's connection settings (name, base URL, client id, secret and two scope
 * strings) and returns them through the ServiceSdkConfig getters. getClientScope joins the two
 * scopes into one space-separated value.
 */
package com.gm.gemini.auth.config;

import android.text.TextUtils;

import unnamed.ServiceSdkConfig;

public class ServiceSDKConfigImpl implements ServiceSdkConfig {
   private String name;
   private String url;
   private String clientId;
   private String clientSecret;
   private String requiredClientScope;
   private String optionalClientScope;

   public ServiceSDKConfigImpl(String name, String url, String clientId, String clientSecret,
           String requiredScope, String optionalScope) {
      this.name = name;
      this.url = url;
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      // A null or empty scope becomes an empty string, so getRequiredClientScope and
      // getOptionalClientScope never return null.
      this.requiredClientScope = TextUtils.isEmpty(requiredScope) ? "" : requiredScope;
      this.optionalClientScope = TextUtils.isEmpty(optionalScope) ? "" : optionalScope;
   }

   @Override
   public String getServiceUrl() {
      return this.url;
   }

   @Override
   public String getClientId() {
      return this.clientId;
   }

   @Override
   public String getClientSecret() {
      return this.clientSecret;
   }

   @Override
   public String getClientScope() {
      // Example: required "read write" with optional "profile" gives "read write profile".
      // Required "read" with no optional builds "read ", and trim drops the trailing space. Both
      // empty give an empty string.
      StringBuilder scope = new StringBuilder();
      if (!TextUtils.isEmpty(this.requiredClientScope)) {
         scope.append(this.requiredClientScope).append(" ");
      }

      if (!TextUtils.isEmpty(this.optionalClientScope)) {
         scope.append(this.optionalClientScope);
      }

      return scope.toString().trim();
   }

   @Override
   public String getRequiredClientScope() {
      return this.requiredClientScope;
   }

   public String getOptionalClientScope() {
      return this.optionalClientScope;
   }

   @Override
   public String getName() {
      return this.name;
   }
}
