/*
 * Gives Koin a factory function that creates a ChatHeadViewModel, fetching its ChatHeadRepository
 * from the scope passed in.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.ChatHeadRepository
import com.ixlavia.app.module.chat.ChatHeadViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatHeadViewModelDefinition
    : Function2<Scope, DefinitionParameters, ChatHeadViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChatHeadViewModel {
        // The repository is looked up with no qualifier and no parameters, so the plain type
        // binding is used.
        return ChatHeadViewModel(
           scope.get<ChatHeadRepository>(
        qualifier = null,
        parameters = null
      )
        )
    }
}
