/*
 * Builds a CourseNoteViewModel for Koin, taking its single dependency, a CourseNoteRepository,
 * from the scope being resolved.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.CourseNoteRepository
import com.ixlavia.app.data.vm.CourseNoteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseNoteViewModelDefinition
    : Function2<Scope, DefinitionParameters, CourseNoteViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseNoteViewModel {
        // The repository lookup runs in the caller's scope, so scoped bindings of
        // CourseNoteRepository are visible here.
        return CourseNoteViewModel(
            scope.get<CourseNoteRepository>(
                qualifier = null,
                parameters = null
            )
        )
    }
}
