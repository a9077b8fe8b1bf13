/*
 * Binds a list of service appointments to RecyclerView rows, one row per appointment, and reports
 * a row tap to the listener given at construction. onCreateViewHolder inflates the row layout and
 * caches its five text views in a holder. onBindViewHolder then fills those views from the
 * appointment at the bound position and attaches a click handler that passes that appointment to
 * the listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.plugin.schedule_service.appointments.ServiceAppointment;

import java.util.List;

public final class AppointmentListAdapter extends RecyclerView.Adapter {

   /**
    * Held as passed in, so changes the caller makes to this list show on the next bind;
    * getItemCount reads its size each time.
    */
   private List<ServiceAppointment> appointments;
   AppointmentClickListener listener;

   public AppointmentListAdapter(List<ServiceAppointment> appointments, AppointmentClickListener listener) {
      this.appointments = appointments;
      this.listener = listener;
   }

   public int getItemCount() {
      return this.appointments.size();
   }

   /**
    * The cast holds because onCreateViewHolder only creates AppointmentViewHolder instances.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AppointmentListAdapter.AppointmentViewHolder viewHolder = (AppointmentListAdapter.AppointmentViewHolder) holder;
      final ServiceAppointment appointment = this.appointments.get(position);
      viewHolder.appointmentTimeView.setText(appointment.getAppointmentDisplay());
      viewHolder.dealerAddressView.setText(appointment.fullAddress);
      viewHolder.dealerNameView.setText(appointment.dealershipName);
      viewHolder.dealerPhoneView.setText(appointment.dealerServicePhone);
      viewHolder.yearMakeModelView.setText(appointment.getVehicleDescription());
      // Recycled row views get a fresh handler on every bind, so a tap reports the appointment
      // currently shown rather than one bound earlier; the listener field is read at click time.
      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            AppointmentListAdapter.this.listener.onAppointmentClick(appointment);
         }
      });
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflating with the parent but attachToRoot false gives the row the parent's layout params
      // while leaving the attaching to RecyclerView.
      View view = LayoutInflater.from(parent.getContext()).inflate(ScheduleServiceResources.LayoutIds.appointment_row_layout, parent, false);
      return new AppointmentListAdapter.AppointmentViewHolder(view);
   }

   static final class AppointmentViewHolder extends RecyclerView.ViewHolder {

      final View itemView;
      final TextView appointmentTimeView;
      final TextView dealerAddressView;
      final TextView dealerNameView;
      final TextView dealerPhoneView;
      final TextView yearMakeModelView;

      /**
       * Each text view is looked up once per inflated row, so later binds reuse these references
       * instead of calling findViewById again.
       */
      private AppointmentViewHolder(View view) {
         super(view);
         this.itemView = view;
         this.yearMakeModelView = (TextView) view.findViewById(ScheduleServiceResources.ViewIds.yearMakeModelView);
         this.dealerNameView = (TextView) view.findViewById(ScheduleServiceResources.ViewIds.dealerNameView);
         this.dealerAddressView = (TextView) view.findViewById(ScheduleServiceResources.ViewIds.dealerAddressView);
         this.dealerPhoneView = (TextView) view.findViewById(ScheduleServiceResources.ViewIds.dealerPhoneView);
         this.appointmentTimeView = (TextView) view.findViewById(ScheduleServiceResources.ViewIds.appointmentTimeView);
      }
   }
}
