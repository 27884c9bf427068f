/*
 * Serves as the Koin definition that constructs a CourseHandoutViewModel from the
 * CourseHandoutRepository registered in the scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.CourseHandoutRepository
import com.ixlavia.app.data.vm.CourseHandoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseHandoutViewModelDefinition
    : Function2<Scope, DefinitionParameters, CourseHandoutViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseHandoutViewModel {
        // With a null qualifier only the unqualified CourseHandoutRepository binding matches; an
        // unresolvable type makes Koin throw instead of returning.
        return CourseHandoutViewModel(
            scope.get<CourseHandoutRepository>(
                qualifier = null,
                parameters = null
            )
        )
    }
}
