/*
 * Creates a CourseViewModel for Koin by pulling a CourseRepository out of the supplied scope and
 * passing it in.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.CourseRepository
import com.ixlavia.app.data.vm.CourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseViewModelDefinition
    : Function2<Scope, DefinitionParameters, CourseViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseViewModel {
        // Koin throws during this lookup when no CourseRepository is registered, so the view model
        // is never built.
        return CourseViewModel(
            scope.get<CourseRepository>(
               qualifier = null,
               parameters = null
             )
        )
    }
}
