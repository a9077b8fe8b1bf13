/*
 * Receives a command response and routes it to the poller's resultCallback. A success status goes
 * straight to onSuccess, and every status other than inProgress goes to onFailure. An in-progress
 * status is reported as such and then followed up: the response's Push-Response header status
 * decides whether to check the repository after the header's timeout or to start polling at once.
 * Each follow-up result reaches the callback only if the repository doesn't already mark the
 * request finished. Completion and error signals from the source are ignored.
 */
package unnamed;

import com.gm.onstar.sdk.response.RequestStatus;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import retrofit.client.Header;
import rx.functions.Func1;

final class VehicleRequestPoller$1 extends Subscriber2 {
    /**
     * This reference gives access to the poller's callback, its repository check and its polling
     * chain, and it is the only state this subscriber holds.
     */
    final VehicleRequestPoller poller;

    VehicleRequestPoller$1(final VehicleRequestPoller poller) {
        super();
        this.poller = poller;
    }

    @Override
    public final void onNext(final Object o) {
        // The cast is unchecked, so anything other than a CommandResponse2 emitted here throws
        // ClassCastException.
        final CommandResponse2 response = (CommandResponse2) o;
        final RequestStatus requestStatus = response.commandResponse.status;
        switch (requestStatus) {
            case inProgress: {
                // The callback hears of the in-progress state before the follow-up chain is built.
                this.poller.resultCallback.inProgress(response);
                Observable statusObservable = Observable.a(response).c(new Func1<CommandResponse2, Observable<Header>>() {
                    @Override
                    public final Observable<Header> call(final CommandResponse2 response) {
                        // A positive demo delay, in milliseconds, is applied before the headers
                        // are taken. A null header list becomes an empty list, so the header steps
                        // never receive null.
                        return (response.getDemoDelay() > 0L)?Observable.a(response.getDemoDelay(), TimeUnit.MILLISECONDS).c(new Func1<Long, Observable<Header>>() {
                            @Override
                            public final Observable<Header> call(final Long n) {
                                return Observable.a(response.getHeaders() == null ? Collections.emptyList() : response.getHeaders());
                            }
                        }):Observable.a(response.getHeaders() == null?Collections.emptyList():response.getHeaders());
                    }
                }).f(new Func1<Header, Boolean>() {
                    @Override
                    public final Boolean call(final Header header) {
                        final String tag = VehicleRequestPoller.LOG_TAG;
                        final StringBuilder sb = new StringBuilder("In filter Header");
                        sb.append(header.getName());
                        final String tag2 = VehicleRequestPoller.LOG_TAG;
                        final StringBuilder sb2 = new StringBuilder("In filter Header is push response");
                        sb2.append(header.getName().equalsIgnoreCase("Push-Response"));
                        // Accepts a header only when its name equals Push-Response, ignoring case.
                        return header.getName().equalsIgnoreCase("Push-Response");
                    }
                }).a(new fzy((byte) 0)).d(new Func1<Header, ResponseStatus>() {
                    @Override
                    public final ResponseStatus call(final Header header) {
                        final String tag = VehicleRequestPoller.LOG_TAG;
                        // Each accepted header is parsed into a ResponseStatus, whose status and
                        // timeout fields drive the branch below.
                        return new ResponseStatus(header);
                    }
                }).c(new Func1<ResponseStatus, Observable<CommandResponse2>>() {
                    @Override
                    public final Observable<CommandResponse2> call(final ResponseStatus responseStatus) {
                        // The match ignores case, so ACCEPTED and accepted both take the wait
                        // branch; any other status polls immediately.
                        if (responseStatus.status.equalsIgnoreCase("Accepted")) {
                            final String tag = VehicleRequestPoller.LOG_TAG;
                            // waits for the push response before falling back to polling
                            return Observable.a(responseStatus.timeout, TimeUnit.SECONDS).d(new Func1<Long, Boolean>() {
                                @Override
                                public final Boolean call(final Long n) {
                                    // This checks the repository entry for the original
                                    // in-progress response's request id, which is captured from
                                    // the enclosing onNext.
                                    return poller.isRequestComplete(response);
                                }
                            }).c(new Func1<Boolean, Observable<CommandResponse2>>() {
                                @Override
                                public final Observable<CommandResponse2> call(final Boolean completed) {
                                    final String tag = VehicleRequestPoller.LOG_TAG;
                                    final StringBuilder sb = new StringBuilder("In flatMap is push successful  ==> ");
                                    sb.append(completed);
                                    // False starts polling from the original response; true
                                    // returns Observable.a() instead, so no poll is made.
                                    if (!completed) {
                                        final String tag2 = VehicleRequestPoller.LOG_TAG;
                                        final StringBuilder sb2 = new StringBuilder("In flatMap to polling observable  ==> ");
                                        sb2.append(completed);
                                        return poller.pollingObservable(response);
                                    }
                                    final String tag2 = VehicleRequestPoller.LOG_TAG;
                                    return Observable.a();
                                }
                            });
                        }
                        final String tag = VehicleRequestPoller.LOG_TAG;
                        return poller.pollingObservable(response);
                    }
                });
                Observable.a(new Subscriber2<CommandResponse2>() {
                    @Override
                    public final void onCompleted() {
                        final String tag = VehicleRequestPoller.LOG_TAG;
                    }

                    @Override
                    public final void onError(final Throwable t) {
                        final String tag = VehicleRequestPoller.LOG_TAG;
                        // Service errors and failures of a poll already reached the callback
                        // through the poller's commandHelper.
                        if (!(t instanceof ServiceErrorException || t instanceof ServiceFailureException) && !poller.isRequestComplete(response)) {
                            // Any other error is reported as a failure carrying the original
                            // in-progress response, unless the repository already records the
                            // request as succeeded or failed.
                            poller.resultCallback.onFailure(response);
                        }
                    }

                    @Override
                    public final void onNext(final CommandResponse2 commandResponse2) {
                        final CommandResponse2 result = commandResponse2;
                        final StringBuilder sb = new StringBuilder("In onNext ==> ");
                        sb.append(result.commandResponse.status);
                        final RequestStatus requestStatus = result.commandResponse.status;
                        // When the repository already marks the request succeeded or failed, the
                        // result isn't also reported from here.
                        if (!poller.isRequestComplete(result)) {
                            switch (requestStatus) {
                                // Any status other than inProgress and success counts as a
                                // failure.
                                default: {
                                    poller.resultCallback.onFailure(result);
                                    break;
                                }
                                case inProgress: {
                                    // In demo mode, a still-in-progress poll result is relabeled
                                    // retryTimeout before it is reported; outside demo mode, the
                                    // same result reaches onFailure still marked inProgress.
                                    if (DemoModeManager.getInstance().isActive()) {
                                        result.commandResponse.status = RequestStatus.retryTimeout;
                                    }
                                    poller.resultCallback.onFailure(result);
                                    break;
                                }
                                case success: {
                                    poller.resultCallback.onSuccess(result);
                                    break;
                                }
                            }
                        }
                    }
                }, statusObservable);
                break;
            }
            case success: {
                this.poller.resultCallback.onSuccess(response);
                break;
            }
            // Every status besides inProgress and success goes to onFailure without any follow-up.
            default: {
                this.poller.resultCallback.onFailure(response);
                break;
            }
        }
    }

    /**
     * Source completion and errors are ignored, so callbacks are driven only from onNext.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(final Throwable t) {
    }
}
