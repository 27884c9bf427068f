/*
 * Builds a NoteDetailViewModel for Koin, handing it the NoteDetailRepository that the given scope
 * provides.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.NoteDetailRepository
import com.ixlavia.app.data.vm.NoteDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoteDetailViewModelDefinition
    : Function2<Scope, DefinitionParameters, NoteDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): NoteDetailViewModel {
        // The lookup uses the caller's scope, so a NoteDetailRepository scoped there is preferred
        // over nothing else being passed explicitly.
        return NoteDetailViewModel(
            scope.get<NoteDetailRepository>(
               qualifier = null,
               parameters = null
            )
        )
    }
}
