package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
   ShakeListener listener;
   private long lastShakeTime;
   private int shakeCount;
   
   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
   
   @Override
   public final void onSensorChanged(SensorEvent event) {
      // Make sure we have a listener to notify
      if(listener != null) {
         float x = event.values[0];
         float y = event.values[1];
         float z = event.values[2];
         float gX = x / 9.80665F;
         float gY = y / 9.80665F;
         z /= 9.80665F;
         // Total acceleration in g; anything above 2.7 g counts as a shake
         if((float)Math.sqrt((double)(gX * gX + gY * gY + z * z)) > 2.7F) {
            long now = System.currentTimeMillis();
            // Shakes within 500 ms of the last one are ignored; the count restarts after 3 s without one
            if(lastShakeTime + 500L <= now) {
               if(lastShakeTime + 3000L < now) {
                  shakeCount = 0;
               }

               lastShakeTime = now;
               ++shakeCount;
            }
         }
      }
   }

   public interface ShakeListener {
   }
}
