/*
 * Supplies Koin with a function that returns a new CourseQaViewModel wired to the
 * CourseQaRepository found in the scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.CourseQaRepository
import com.ixlavia.app.data.vm.CourseQaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseQaViewModelDefinition
    : Function2<Scope, DefinitionParameters, CourseQaViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseQaViewModel {
        // No qualifier or parameters are sent, so the default CourseQaRepository definition is the
        // one resolved.
        return CourseQaViewModel(
            scope.get<CourseQaRepository>(
                  qualifier = null,
                  parameters = null
                )
        )
    }
}
