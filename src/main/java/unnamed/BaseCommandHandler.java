/*
 * Turns vehicle command results into request records and hands them to subscribers that report
 * over the event bus. handleVehicleResponse maps each KeypassCommandResult to a CommandRequest2,
 * pairs it with a flag for four charging commands and subscribes a VehicleResponseSubscriber.
 * handleCommandRequest splits a stream of OptInResponse values: each CommandResponse2 goes down
 * its own mapping chain and subscription, and every other response is built as a failed request.
 * Both paths post a sticky in-progress event when a key fob command is reported as in progress.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;

import java.util.Arrays;
import rx.functions.Action1;

class BaseCommandHandler {
    /**
     * Shared with CommandRequestMapper, which builds each request from it.
     */
    protected final VehicleService session;
    /**
     * Receives the in-progress events and is handed to every subscriber created here.
     */
    protected final EventBus bus;

    public BaseCommandHandler(VehicleService session, EventBus eventBus) {
        this.session = session;
        this.bus = eventBus;
    }

    /**
     * Each result passes through two mappings, a side effect and a pairing step before it reaches
     * the VehicleResponseSubscriber; RequestMapper gets no base request here and true as its flag,
     * unlike the false used in handleCommandRequest.
     */
    protected final void handleVehicleResponse(final Observable<KeypassCommandResult> vehicleResponseObservable) {
        rx.Observable result = vehicleResponseObservable
                .map(new RxFunc() {
                    @Override
                    public final Object call(Object o) {
                        KeypassCommandResult commandResponse = (KeypassCommandResult) o;
                        return CommandRequestMapper.sendKeypassCommand(session, commandResponse);
                    }
                })
                .map(new RequestMapper(null, true))
                .doOnNext(new Action1<CommandRequest2>() {
                    @Override
                    public final void call(CommandRequest2 commandRequest) {
                        // Key fob commands in progress are announced on the bus
                        if (commandRequest.details.vehicleRequestState
                                .equals(VehicleRequestState.IN_PROGRESS) && Arrays.asList(VehicleCommand.getKeyFobVehicleCommands()).contains(commandRequest.details.vehicleCommand)) {
                            // Requires details.vehicleRequestState to be non-null, since equals is
                            // called on it; the key fob list is rebuilt for every item.
                            bus.postSticky(new KeyFobEvents.CommandInProgress());
                        }
                    }
                })
                .map(new RxFunc<CommandRequest2, Pair2<CommandRequest2, Boolean>>() {
                    @Override
                    public final Pair2<CommandRequest2, Boolean> call(CommandRequest2 commandRequest) {
                        final CommandRequest2 commandRequest2 = commandRequest;
                        // The Boolean is true only for stopFastCharge, chargeOverride,
                        // setChargingProfile and setPriorityCharging; a chargeOverride request
                        // yields (request, true), while any key fob command yields (request,
                        // false).
                        return new Pair2<>(commandRequest2, (commandRequest2.details.vehicleCommand == VehicleCommand.stopFastCharge ||
                                                        commandRequest2.details.vehicleCommand == VehicleCommand.chargeOverride ||
                                                        commandRequest2.details.vehicleCommand == VehicleCommand.setChargingProfile ||
                                                        commandRequest2.details.vehicleCommand == VehicleCommand.setPriorityCharging));
                    }
                });
        Observable.subscribe(new VehicleResponseSubscriber(bus), result);
    }

    /**
     * The context supplies the vehicle, the command, a base CommandRequest2 given to each
     * RequestMapper, and the stream of responses to process.
     */
    protected final void handleCommandRequest(final CommandContext commandContext) {
        final Vehicle vehicle = commandContext.vehicle;
        final VehicleCommand vehicleCommand = commandContext.command;
        final CommandRequest2 commandRequest2 = commandContext.result;
        final Observable optInResultObservable = commandContext.commands;
        rx.Observable responses = optInResultObservable
                .flatMap(new RxFunc<OptInResponse, Observable>() {
                    @Override
                    public final Observable call(OptInResponse optInResultResponse) {
                        // A CommandResponse2 is mapped by the mapper's builder for command
                        // responses and subscribed on the spot with its own
                        // CommandResultSubscriber, then replaced by an empty stream so it never
                        // reaches the failure mapping below.
                        if (optInResultResponse instanceof CommandResponse2) {
                            // Command responses are handled by their own subscription
                            rx.Observable result = Observable.just(optInResultResponse).ofType(CommandResponse2.class)
                                    .map(new RxFunc<CommandResponse2, Object>() {
                                        @Override
                                        public final Object call(CommandResponse2 commandResponse) {
                                            return CommandRequestMapper.buildOnstarRequest(vehicle, vehicleCommand, session, commandResponse);
                                        }
                                    })
                                    .map(new RequestMapper(commandRequest2, false))
                                    .doOnNext(new Action1<CommandRequest2>() {
                                        @Override
                                        public final void call(CommandRequest2 commandRequest) {
                                            if (commandRequest.details.vehicleRequestState
                                                    .equals(VehicleRequestState.IN_PROGRESS) && Arrays.asList(VehicleCommand.getKeyFobVehicleCommands()).contains(commandRequest.details.vehicleCommand)) {
                                                bus.postSticky(new KeyFobEvents.CommandInProgress());
                                            }
                                        }
                                    });
                            Observable.subscribe(new CommandResultSubscriber(bus), result);
                            return Observable.empty();
                        } else {
                            // Any other response continues unchanged and is built as a failed
                            // request.
                            return Observable.just(optInResultResponse);
                        }
                    }
                })
                .map(new RxFunc<OptInResponse, Object>() {
                    @Override
                    public final Object call(OptInResponse optInResultResponse) {
                        return CommandRequestMapper.buildFailedRequest(vehicle, vehicleCommand, session, optInResultResponse);
                    }
                })
                .map(new RequestMapper(commandRequest2, false));

        // This subscriber only sees responses that were not CommandResponse2, each turned into a
        // failed request record.
        Observable.subscribe(new CommandResultSubscriber(bus), responses);
    }
}
