/*
 * Runs once for each subscription. It makes a fresh session token and stores it on the owner
 * before building the query from the search text with that token. The places client's completion
 * listener then emits the result. Because addOnCompleteListener is given no executor, the emission
 * happens on the main thread after subscribe has returned.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the places client for the places matching the search text and emits them once as
 * suggestions (full text as name, with the place id). Each search starts a new session token on
 * the owner, which the fetch of the chosen place then reuses. A failed request emits an empty
 * list.
 */
public final class SearchSuggestionsSubscribe implements ObservableOnSubscribe<List<PlaceSuggestion>> {
    public final ClientHolder clientHolder;
    public final String searchInput;

    public SearchSuggestionsSubscribe(ClientHolder clientHolder, String searchInput) {
        this.clientHolder = clientHolder;
        this.searchInput = searchInput;
    }

    @Override
    public void subscribe(final ObservableEmitter<List<PlaceSuggestion>> emitter) {
        // Kotlin's null check throws NullPointerException naming emitter; the throw null after it
        // is never reached.
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Overlapping searches overwrite one another. The owner ends up holding the token of the
        // latest subscription, even if an earlier request completes after it.
        clientHolder.owner.sessionToken = token;
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setQuery(searchInput)
                .setSessionToken(token)
                .build();
        clientHolder.client.findAutocompletePredictions(request).addOnCompleteListener(new OnCompleteListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onComplete(Task<FindAutocompletePredictionsResponse> task) {
                List<PlaceSuggestion> suggestions = new ArrayList<>();
                // A failed task, a null result and a successful empty response all give an empty
                // list, so subscribers cannot tell them apart.
                if (task.isSuccessful() && task.getResult() != null) {
                    for (AutocompletePrediction prediction : task.getResult().getAutocompletePredictions()) {
                        // getFullText(null) returns the text without highlight spans; toString
                        // then drops any remaining styling.
                        suggestions.add(new PlaceSuggestion(prediction.getFullText(null).toString(), prediction.getPlaceId()));
                    }
                }
                // Emits exactly one list per subscription; the emitter is captured so the listener
                // can reach it after subscribe has returned.
                emitter.onNext(suggestions);
            }
        });
    }
}
