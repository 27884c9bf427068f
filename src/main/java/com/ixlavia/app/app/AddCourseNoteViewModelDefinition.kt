/*
 * Builds an AddCourseNoteViewModel for Koin by resolving its AddCourseNoteRepository from the
 * given scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.AddCourseNoteRepository
import com.ixlavia.app.data.vm.AddCourseNoteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCourseNoteViewModelDefinition
    : Function2<Scope, DefinitionParameters, AddCourseNoteViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AddCourseNoteViewModel {
        // The null qualifier picks the unqualified repository definition, and Koin throws if none
        // is registered.
        return AddCourseNoteViewModel(
            scope.get<AddCourseNoteRepository>(
                qualifier = null,
                parameters = null
            )
        )
    }
}
